/*
 * Loads a list of LoanDailyReport records from the bundled asset data.json. getData opens the
 * asset, convertStreamToString reads it into one string, and Gson parses that string as a JSON
 * array.
 */
package com.caldelor.bank.app.report.data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldelor.bank.app.report.entity.LoanDailyReport;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class LoanDailyReportDataUtil {

    public static ArrayList<LoanDailyReport> getData(Context context) {
        try {
            String data = convertStreamToString(context.getResources().getAssets().open("data.json"));
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, which a plain class
            // literal would lose to erasure. Any failure here or in opening the asset returns
            // null, so callers must check for it.
            return gson.fromJson(data, new TypeToken<ArrayList<LoanDailyReport>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String convertStreamToString(InputStream is) {
        // InputStreamReader without a charset decodes with the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            // A "\n" is appended after every line, including the last, so the text always ends
            // with a newline. An IOException midway returns only the lines read so far.
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing in finally releases the asset stream whether or not reading succeeded.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
}
