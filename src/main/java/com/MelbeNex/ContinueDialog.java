/*
 * A full-window purchase dialog whose whole view tree is built in code when it is constructed. The
 * images are loaded from the app's assets. Its two buttons and its close icon report to a
 * Listener, which must be set with setListener before a tap reaches it. A tap that comes while no
 * listener is set does nothing, except for close, which still dismisses the dialog. The back key
 * cannot close it, so the close icon is the only way out inside the dialog.
 */
package com.MelbeNex;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ContinueDialog extends Dialog {
    /**
     * popupBuy holds the description and both buttons; rootView holds popupBuy with the close icon
     * below it.
     */
    private LinearLayout rootView,popupBuy,ln_btn1,ln_btn2;
    private ImageView btnClose;
    private TextView txtDes;
    /**
     * Prefix for every asset name. While it is empty, the images are read from the root of the
     * assets folder.
     */
    private String path="";
    private String des="Granny Rod Chapter Two \nBranny 2020, Unlock full item,Remove ADS";
    /**
     * Package-private; it is read by the click handlers when the tap happens, not when they are
     * created.
     */
    Listener listener;
    private Context mContext;
    public ContinueDialog(Context context) {
        // initViewDialog runs inside the constructor, so the layout is complete before any caller
        // can use the dialog.
        super(context, android.R.style.Theme_Dialog);
        mContext=context;
        initViewDialog(mContext);
    }
    public  void setListener(Listener callback){
        listener=callback;
    }
    /**
     * Any exception, such as a missing asset, is swallowed, and every later step is skipped. That
     * includes setContentView, so the dialog then shows no content.
     */
    private void initViewDialog(final Context context) {
        try {
            rootView = new LinearLayout(context);
            // Fills the whole window, so the popup is centred on it.
            LinearLayout.LayoutParams paramsRoot = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
            rootView.setLayoutParams(paramsRoot);
            rootView.setOrientation(LinearLayout.VERTICAL);
            rootView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

            popupBuy = new LinearLayout(context);
            // Sizes are in dp and converted with Utils.dpToPx, so the layout keeps its proportions
            // on any screen density.
            LinearLayout.LayoutParams params_popupBuy = new LinearLayout.LayoutParams(Utils.dpToPx(context,334), Utils.dpToPx(context,454));
            popupBuy.setLayoutParams(params_popupBuy);
            popupBuy.setOrientation(LinearLayout.VERTICAL);
            Drawable bg_popupBuy = Drawable.createFromStream(context.getAssets().open(path+"popupwindow_buy_ad_bg.png"), null);
            popupBuy.setBackground(bg_popupBuy);

            rootView.addView(popupBuy);

            txtDes = new TextView(context);
            LinearLayout.LayoutParams params_txtDes = new LinearLayout.LayoutParams(Utils.dpToPx(context,297), Utils.dpToPx(context,90));
            // The 215 dp top margin leaves the upper part of the background image clear. Down the
            // column, 215 plus 90 for the text, then 60 and 60 for the buttons, comes to 425 of
            // the popup's 454 dp.
            params_txtDes.setMargins(0,Utils.dpToPx(context,215),0,0);
            params_txtDes.gravity = Gravity.CENTER_HORIZONTAL;
            txtDes.setLayoutParams(params_txtDes);
            txtDes.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            txtDes.setText(des);
            txtDes.setTextColor(Color.BLACK);
            txtDes.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            popupBuy.addView(txtDes);

            ln_btn1 = new LinearLayout(context);
            LinearLayout.LayoutParams params_ln_btn1 = new LinearLayout.LayoutParams(Utils.dpToPx(context,246), Utils.dpToPx(context,60));
            params_ln_btn1.gravity = Gravity.CENTER_HORIZONTAL;
            ln_btn1.setLayoutParams(params_ln_btn1);
            ln_btn1.setOrientation(LinearLayout.VERTICAL);
            Drawable bg_ln_btn1 = Drawable.createFromStream(context.getAssets().open(path+"popupwindow_buy_ad_free_day_bg.png"), null);
            ln_btn1.setBackground(bg_ln_btn1);
            // The first button calls buyM. A tap does nothing while no listener is set.
            ln_btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null)
                        listener.buyM();
                }
            });
            popupBuy.addView(ln_btn1);

            // Inside the 60 dp button, this 28 dp line plus its 5 dp margin and the 14 dp line
            // below it fill 47 dp, laid out top-down.
            TextView txtTryForFree = new TextView(context);
            LinearLayout.LayoutParams params_txtTryForFree = new LinearLayout.LayoutParams(Utils.dpToPx(context,146), Utils.dpToPx(context,28));
            params_txtTryForFree.gravity = Gravity.CENTER_HORIZONTAL;
            params_txtTryForFree.setMargins(0,Utils.dpToPx(context,5),0,0);
            txtTryForFree.setLayoutParams(params_txtTryForFree);
            txtTryForFree.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            txtTryForFree.setText("TRY FOR FREE");
            txtTryForFree.setTextColor(Color.WHITE);
            txtTryForFree.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            ln_btn1.addView(txtTryForFree);

            TextView txt3dayfree = new TextView(context);
            LinearLayout.LayoutParams params_txt3dayfree = new LinearLayout.LayoutParams(Utils.dpToPx(context,53), Utils.dpToPx(context,14));
            params_txt3dayfree.gravity = Gravity.CENTER_HORIZONTAL;
            txt3dayfree.setLayoutParams(params_txt3dayfree);
            txt3dayfree.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            txt3dayfree.setText("3 days free");
            txt3dayfree.setTextColor(Color.WHITE);
            txt3dayfree.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
            ln_btn1.addView(txt3dayfree);

            ln_btn2 = new LinearLayout(context);
            LinearLayout.LayoutParams params_ln_btn2 = new LinearLayout.LayoutParams(Utils.dpToPx(context,246), Utils.dpToPx(context,60));
            params_ln_btn2.gravity = Gravity.CENTER_HORIZONTAL;
            ln_btn2.setLayoutParams(params_ln_btn2);
            ln_btn2.setOrientation(LinearLayout.VERTICAL);
            Drawable bg_ln_btn2 = Drawable.createFromStream(context.getAssets().open(path+"popupwindow_buy_ad_month.png"), null);
            ln_btn2.setBackground(bg_ln_btn2);
            // The second button calls buyY. The dialog stays open; whether to dismiss it is left
            // to the listener.
            ln_btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null)
                        listener.buyY();
                }
            });
            popupBuy.addView(ln_btn2);

            TextView txtTryFor1Year = new TextView(context);
            LinearLayout.LayoutParams params_txtTryFor1Year = new LinearLayout.LayoutParams(Utils.dpToPx(context,165), Utils.dpToPx(context,28));
            params_txtTryFor1Year.gravity = Gravity.CENTER_HORIZONTAL;
            params_txtTryFor1Year.setMargins(0,Utils.dpToPx(context,8),0,0);
            txtTryFor1Year.setLayoutParams(params_txtTryFor1Year);
            txtTryFor1Year.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            txtTryFor1Year.setText("1 MONTH $14.99");
            txtTryFor1Year.setTextColor(Color.WHITE);
            txtTryFor1Year.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            ln_btn2.addView(txtTryFor1Year);

            // Added to rootView rather than popupBuy, so it sits 11 dp below the popup instead of
            // over it.
            btnClose = new ImageView(context);
            LinearLayout.LayoutParams params_btnClose = new LinearLayout.LayoutParams(Utils.dpToPx(context,30), Utils.dpToPx(context,30));
            params_btnClose.setMargins(0,Utils.dpToPx(context,11),0,0);
            btnClose.setLayoutParams(params_btnClose);
            Drawable bg_btnClose = Drawable.createFromStream(context.getAssets().open(path+"award_close.png"), null);
            btnClose.setBackground(bg_btnClose);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // dismiss runs before the listener, so the dialog closes even when no listener
                    // is set.
                    dismiss();
                    if(listener!=null)
                        listener.close();
                }
            });
            rootView.addView(btnClose);
            // Reached only if every asset opened. Otherwise the catch below skips it.
            setContentView(rootView);
        } catch (Exception ignored) {
        }
    }

    /**
     * Callbacks for the close icon and the two purchase buttons. They are invoked from view click
     * handlers, so they run on the UI thread.
     */
    public interface Listener{
        void close();
        void buyM();
        void buyY();
    }

    // The back key does not close the dialog.
    @Override
    public void onBackPressed() {
    }
}
