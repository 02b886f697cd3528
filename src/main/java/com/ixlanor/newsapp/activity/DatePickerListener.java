/*
 * Forwards a date chosen in a DatePickerDialog to the activity that opened it. kind 0 goes to
 * ProfileActivity and any other value goes to RegisterActivity.
 */
package com.ixlanor.newsapp.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final AppCompatActivity activity;

    public DatePickerListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int y, int m, int d) {
        // activity must be the class that kind selects, or the cast throws ClassCastException. m
        // is the dialog's zero-based month.
        switch (kind) {
            case 0:
                ((ProfileActivity) activity).onDobPicked(datePicker, y, m, d);
                return;
            default:
                RegisterActivity.handleDateSet((RegisterActivity) activity, datePicker, y, m, d);
                return;
        }
    }
}
