/*
 * Connects a CustomerEditActivity to the views of its layout and routes their clicks back to it.
 * The constructor looks up each view by resource id, stores it in the matching activity field, and
 * gives clickable views a listener that calls either onViewClick2 or onViewClick1 on the activity.
 * Each clickable view is also kept in a field here so that unbind can later detach its listener.
 * Binding must happen once, after the layout is in place; unbind must follow at most once, and it
 * clears both the activity's fields and the listeners.
 */
package com.caldelor.bank.app.cust;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CustomerEditActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    private CustomerEditActivity target;

    /**
     * Holds one reference per clickable view, 18 in all, so unbind can remove each listener.
     * Declaration order here differs from the order in which the constructor fills them, which has
     * no effect.
     */
    private View view2131296340;
    private View view2131296358;
    private View view2131296359;
    private View view2131296321;
    private View view2131296291;
    private View view2131296290;
    private View view2131296323;
    private View view2131296324;
    private View view2131296327;
    private View view2131296325;
    private View view2131296312;
    private View view2131296326;
    private View view2131296328;
    private View view2131296322;
    private View view2131296354;
    private View view2131296260;
    private View view2131296263;
    private View view2131298057;

    /**
     * Searches the activity's whole window, starting from its decor view. The activity's content
     * must already be set, or the first required lookup finds nothing and throws.
     */
    public CustomerEditActivity_ViewBinding(CustomerEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous listener below captures it and calls back into it.
     * Lookups run in a fixed sequence, and any missing or mistyped view throws
     * IllegalStateException at that point, leaving the activity only partly bound.
     */
    public CustomerEditActivity_ViewBinding(final CustomerEditActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up once, cast into the activity field,
        // saved in a field here, and then given its listener.
        View view;
        // Fails if the id is missing from the layout or is not an ImageView; the quoted text only
        // labels the error message.
        target.khpicImage = Utils.findRequiredViewAsType(source, R.id.khpicImage, "field 'khpicImage'", ImageView.class);
        target.KHMC = Utils.findRequiredViewAsType(source, R.id.KHMC, "field 'KHMC'", TextView.class);
        target.KHH = Utils.findRequiredViewAsType(source, R.id.KHH, "field 'KHH'", TextView.class);
        target.SEX = Utils.findRequiredViewAsType(source, R.id.SEX, "field 'SEX'", TextView.class);
        target.AGE = Utils.findRequiredViewAsType(source, R.id.AGE, "field 'AGE'", TextView.class);
        // Views that are both fields and click targets are found untyped first, so the same
        // instance can be cast for the activity and kept here for unbinding.
        view = Utils.findRequiredView(source, R.id.EDU_EXPERIENCE, "field 'EDU_EXPERIENCE' and method 'onViewClick2'");
        target.EDU_EXPERIENCE = Utils.castView(view, R.id.EDU_EXPERIENCE, "field 'EDU_EXPERIENCE'", TextView.class);
        view2131296291 = view;
        // ButterKnife's DebouncingOnClickListener drops a click that comes in while an earlier
        // click from any such listener is still being handled. Trace: tapping EDU_EXPERIENCE calls
        // doClick with that view, which calls target.onViewClick2 with it, so the handler can tell
        // the source by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick2(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.EDU_DEGREE, "field 'EDU_DEGREE' and method 'onViewClick2'");
        target.EDU_DEGREE = Utils.castView(view, R.id.EDU_DEGREE, "field 'EDU_DEGREE'", TextView.class);
        view2131296290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick2(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.MARRIAGE, "field 'MARRIAGE' and method 'onViewClick2'");
        target.MARRIAGE = Utils.castView(view, R.id.MARRIAGE, "field 'MARRIAGE'", TextView.class);
        view2131296340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick2(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.HEALTH, "field 'HEALTH' and method 'onViewClick2'");
        target.HEALTH = Utils.castView(view, R.id.HEALTH, "field 'HEALTH'", TextView.class);
        view2131296321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick2(p0);
            }
        });
        // TEL has no listener here; it is only bound as an EditText field, like the other EditText
        // fields in this constructor.
        target.TEL = Utils.findRequiredViewAsType(source, R.id.TEL, "field 'TEL'", EditText.class);
        view = Utils.findRequiredView(source, R.id.FAMILYSTATUS, "field 'FAMILYSTATUS' and method 'onViewClick2'");
        target.FAMILYSTATUS = Utils.castView(view, R.id.FAMILYSTATUS, "field 'FAMILYSTATUS'", TextView.class);
        view2131296312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick2(p0);
            }
        });
        // AREAADDRESS and FAMILY_SUPPORTNUM must be EditText in the layout; a plain TextView at
        // either id makes the typed lookup throw.
        target.AREAADDRESS = Utils.findRequiredViewAsType(source, R.id.AREAADDRESS, "field 'AREAADDRESS'", EditText.class);
        target.FAMILY_SUPPORTNUM = Utils.findRequiredViewAsType(source, R.id.FAMILY_SUPPORTNUM, "field 'FAMILY_SUPPORTNUM'", EditText.class);
        view = Utils.findRequiredView(source, R.id.WORK_OCCUPATION, "field 'WORK_OCCUPATION' and method 'onViewClick2'");
        target.WORK_OCCUPATION = Utils.castView(view, R.id.WORK_OCCUPATION, "field 'WORK_OCCUPATION'", TextView.class);
        view2131296359 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick2(p0);
            }
        });
        target.WORK_CORP = Utils.findRequiredViewAsType(source, R.id.WORK_CORP, "field 'WORK_CORP'", EditText.class);
        view = Utils.findRequiredView(source, R.id.WORK_HEADSHIP, "field 'WORK_HEADSHIP' and method 'onViewClick2'");
        target.WORK_HEADSHIP = Utils.castView(view, R.id.WORK_HEADSHIP, "field 'WORK_HEADSHIP'", TextView.class);
        view2131296358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick2(p0);
            }
        });
        target.BUS_PROJECT = Utils.findRequiredViewAsType(source, R.id.BUS_PROJECT, "field 'BUS_PROJECT'", EditText.class);
        target.BUS_PURPOSE = Utils.findRequiredViewAsType(source, R.id.BUS_PURPOSE, "field 'BUS_PURPOSE'", EditText.class);
        target.BUS_ADDRESS = Utils.findRequiredViewAsType(source, R.id.BUS_ADDRESS, "field 'BUS_ADDRESS'", EditText.class);
        // TRADE, INDUSTRYTYPE, BUS_SUBJECT and BUS_MARKUP continue the onViewClick2 group. In
        // total 11 views route there: these plus EDU_EXPERIENCE, EDU_DEGREE, MARRIAGE, HEALTH,
        // FAMILYSTATUS, WORK_OCCUPATION and WORK_HEADSHIP.
        view = Utils.findRequiredView(source, R.id.TRADE, "field 'TRADE' and method 'onViewClick2'");
        target.TRADE = Utils.castView(view, R.id.TRADE, "field 'TRADE'", TextView.class);
        view2131296354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick2(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.INDUSTRYTYPE, "field 'INDUSTRYTYPE' and method 'onViewClick2'");
        target.INDUSTRYTYPE = Utils.castView(view, R.id.INDUSTRYTYPE, "field 'INDUSTRYTYPE'", TextView.class);
        view2131296322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick2(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.BUS_SUBJECT, "field 'BUS_SUBJECT' and method 'onViewClick2'");
        target.BUS_SUBJECT = Utils.castView(view, R.id.BUS_SUBJECT, "field 'BUS_SUBJECT'", TextView.class);
        view2131296263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick2(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.BUS_MARKUP, "field 'BUS_MARKUP' and method 'onViewClick2'");
        target.BUS_MARKUP = Utils.castView(view, R.id.BUS_MARKUP, "field 'BUS_MARKUP'", TextView.class);
        view2131296260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick2(p0);
            }
        });
        // From here on, clicks go to onViewClick1 instead. That group has 7 views: ISSTAFF,
        // ISMYBANKDORM, ISREALTIVEMAN, ISASSOCIATOR, ISCREDIT, JGMC and saveText. Moving a view
        // between groups means changing both the description string and the called method.
        view = Utils.findRequiredView(source, R.id.ISSTAFF, "field 'ISSTAFF' and method 'onViewClick1'");
        target.ISSTAFF = Utils.castView(view, R.id.ISSTAFF, "field 'ISSTAFF'", TextView.class);
        view2131296327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ISMYBANKDORM, "field 'ISMYBANKDORM' and method 'onViewClick1'");
        target.ISMYBANKDORM = Utils.castView(view, R.id.ISMYBANKDORM, "field 'ISMYBANKDORM'", TextView.class);
        view2131296325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ISREALTIVEMAN, "field 'ISREALTIVEMAN' and method 'onViewClick1'");
        target.ISREALTIVEMAN = Utils.castView(view, R.id.ISREALTIVEMAN, "field 'ISREALTIVEMAN'", TextView.class);
        view2131296326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ISASSOCIATOR, "field 'ISASSOCIATOR' and method 'onViewClick1'");
        target.ISASSOCIATOR = Utils.castView(view, R.id.ISASSOCIATOR, "field 'ISASSOCIATOR'", TextView.class);
        view2131296323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ISCREDIT, "field 'ISCREDIT' and method 'onViewClick1'");
        target.ISCREDIT = Utils.castView(view, R.id.ISCREDIT, "field 'ISCREDIT'", TextView.class);
        view2131296324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick1(p0);
            }
        });
        // REMARK sits between the onViewClick1 views but is bound as a field only, with no click
        // handling.
        target.REMARK = Utils.findRequiredViewAsType(source, R.id.REMARK, "field 'REMARK'", EditText.class);
        view = Utils.findRequiredView(source, R.id.JGMC, "field 'JGMC' and method 'onViewClick1'");
        target.JGMC = Utils.castView(view, R.id.JGMC, "field 'JGMC'", TextView.class);
        view2131296328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick1(p0);
            }
        });
        // saveText is click-only: the activity gets no field for it, so the reference kept here is
        // the only one that unbind can use to detach its listener.
        view = Utils.findRequiredView(source, R.id.saveText, "method 'onViewClick1'");
        view2131298057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick1(p0);
            }
        });
    }

    /**
     * Undoes the constructor. It nulls all 30 activity fields and removes all 18 listeners, so
     * neither the views nor the listeners keep the activity reachable after this call.
     */
    @Override
    public void unbind() {
        CustomerEditActivity target = this.target;
        // A second call finds target already null and throws rather than repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the null check above rejects any later call even though the work below
        // is still to come.
        this.target = null;

        // Nulls every field the constructor set, including the non-clickable ones such as TEL and
        // REMARK. If a new field is added to the constructor, it must also be cleared here, or the
        // activity keeps a reference to a view after unbinding.
        target.khpicImage = null;
        target.KHMC = null;
        target.KHH = null;
        target.SEX = null;
        target.AGE = null;
        target.EDU_EXPERIENCE = null;
        target.EDU_DEGREE = null;
        target.MARRIAGE = null;
        target.HEALTH = null;
        target.TEL = null;
        target.FAMILYSTATUS = null;
        target.AREAADDRESS = null;
        target.FAMILY_SUPPORTNUM = null;
        target.WORK_OCCUPATION = null;
        target.WORK_CORP = null;
        target.WORK_HEADSHIP = null;
        target.BUS_PROJECT = null;
        target.BUS_PURPOSE = null;
        target.BUS_ADDRESS = null;
        target.TRADE = null;
        target.INDUSTRYTYPE = null;
        target.BUS_SUBJECT = null;
        target.BUS_MARKUP = null;
        target.ISSTAFF = null;
        target.ISMYBANKDORM = null;
        target.ISREALTIVEMAN = null;
        target.ISASSOCIATOR = null;
        target.ISCREDIT = null;
        target.REMARK = null;
        target.JGMC = null;

        // Each listener captured target, so a view still holding one would keep the activity
        // reachable. The listener is detached first, and only then is the reference dropped;
        // reversing the two steps would leave nothing to call setOnClickListener on.
        view2131296291.setOnClickListener(null);
        view2131296291 = null;
        view2131296290.setOnClickListener(null);
        view2131296290 = null;
        view2131296340.setOnClickListener(null);
        view2131296340 = null;
        view2131296321.setOnClickListener(null);
        view2131296321 = null;
        view2131296312.setOnClickListener(null);
        view2131296312 = null;
        view2131296359.setOnClickListener(null);
        view2131296359 = null;
        view2131296358.setOnClickListener(null);
        view2131296358 = null;
        view2131296354.setOnClickListener(null);
        view2131296354 = null;
        view2131296322.setOnClickListener(null);
        view2131296322 = null;
        view2131296263.setOnClickListener(null);
        view2131296263 = null;
        view2131296260.setOnClickListener(null);
        view2131296260 = null;
        // The onViewClick1 views are released the same way as the onViewClick2 views above; the
        // two groups differ only in which method their listeners called.
        view2131296327.setOnClickListener(null);
        view2131296327 = null;
        view2131296325.setOnClickListener(null);
        view2131296325 = null;
        view2131296326.setOnClickListener(null);
        view2131296326 = null;
        view2131296323.setOnClickListener(null);
        view2131296323 = null;
        view2131296324.setOnClickListener(null);
        view2131296324 = null;
        view2131296328.setOnClickListener(null);
        view2131296328 = null;
        // saveText's listener is cleared like the others even though it never had a field on the
        // activity, since this field is its only handle.
        view2131298057.setOnClickListener(null);
        view2131298057 = null;
    }
}
