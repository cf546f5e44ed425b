/*
 * Offers the full version in an untitled dialog with a transparent window. Both buttons dismiss
 * the dialog and then call the matching PurchaseListener method; Yes also starts in_app from the
 * Activity passed in. The buttons are found and wired in onCreate, which runs when the dialog is
 * first shown.
 */
package com.brivalia.counting_kids;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

/**
 * Class that offers the full version. Yes opens the purchase screen, in_app.
 */

public class PurchaseDialog extends Dialog implements View.OnClickListener {

    Button yesButton;
    Button noButton;
    /**
     * Used to start in_app, so it must still be a live Activity when Yes is tapped.
     */
    Activity activity;
    private PurchaseListener listener;

    public PurchaseDialog(Activity context, PurchaseListener listener) {
        super(context);

        this.listener = listener;
        this.activity = context;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_yes:
                // dismiss runs before the callback and the launch, so the dialog is closed before
                // in_app opens, as PurchaseTest checks.
                dismiss();
                listener.onConfirm();
                activity.startActivity(new Intent(activity, in_app.class));
                break;

            case R.id.btn_no:
                dismiss();
                listener.onCancel();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.purchase_confirm);
        yesButton = findViewById(R.id.btn_yes);
        noButton = findViewById(R.id.btn_no);
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);
    }

    public interface PurchaseListener {
        void onConfirm();

        void onCancel();
    }

}
