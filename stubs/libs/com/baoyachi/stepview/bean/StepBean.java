// Stand-in for com.baoyachi.stepview.bean.StepBean (StepView, not served): a step's name and state
// (-1 not reached, 0 current, 1 completed).
package com.baoyachi.stepview.bean;

public class StepBean {
    private final String name;
    private int state;

    public StepBean(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
