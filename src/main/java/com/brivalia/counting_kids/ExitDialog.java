/*
 * Shows a confirm dialog with yes and no buttons over a transparent window, plus a banner ad. Both
 * buttons send their clicks to onClick, which closes the dialog and then calls the ExitListener.
 * On yes it also finishes the activity given to the constructor, after the listener has run.
 */
package com.brivalia.counting_kids;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Class that display exit dialog
 */

public class ExitDialog extends Dialog implements View.OnClickListener {

    Button yesButton;
    Button noButton;
    AdView adView;
    Activity activity;
    private ExitListener listener;

    public ExitDialog(Activity context, ExitListener listener) {
        super(context);

        this.listener = listener;
        this.activity = context;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_yes:
                dismiss();
                listener.onConfirm();
                activity.finish();
                break;

            case R.id.btn_no:
                dismiss();
                listener.onCancel();
                break;

            default:
                break;
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because window features cannot
        // be changed once content is set. The transparent background means only the layout's own
        // drawing shows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.exit_confirm);
        adView = findViewById(R.id.admob_adview);
        yesButton = findViewById(R.id.btn_yes);
        noButton = findViewById(R.id.btn_no);
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);


        // MainActivity builds a new ExitDialog on every back press, so this setup runs and
        // requests a fresh banner each time the dialog is shown.
        MobileAds.initialize(getContext(), getContext().getString(R.string.banner_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    public interface ExitListener {
        void onConfirm();

        void onCancel();
    }

}
