/*
 * Keeps one shared toast-style dialog: create either re-texts the cached dialog or builds a fresh
 * one, setMessage changes its text, and dismiss tears it down so the next create starts over.
 * Callers go through getInstance, and create must run before setMessage because titleview is null
 * until then.
 */
package com.ixdalia.moneycomehere.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdalia.moneycomehere.R;

/**
 * 	自定义弹窗
 */
public class CustomToastDialog{

	
	public static CustomToastDialog getInstance() {
		if(customToastDialog==null){
			customToastDialog=new CustomToastDialog();
		}
		return customToastDialog;
	}

	Dialog dialog;
	private LayoutInflater inflater;
	private static CustomToastDialog customToastDialog;
	private TextView titleview;
	private Context mContext;
	private View layout;

	public Dialog create(String message,Context context){
		// The cache is reused only when every cached piece exists and the context is the same one,
		// so a call from another screen always builds a new dialog.
		if(dialog!=null&&inflater!=null&&titleview!=null&&layout!=null&&mContext.equals(context)){
			titleview.setText(message);
		}else{
			// The cached dialog belongs to an earlier context, so it is closed and its fields are
			// cleared before the rebuild.
			if(mContext!=null){
				dismiss();
			}
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			dialog = new Dialog(context, R.style.ToastDialog);
			layout = inflater.inflate(R.layout.layout_toast_dialog, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			titleview = ((TextView)layout.findViewById(R.id.common_tip_dialog_title));
			titleview.setText(message);
			// Tapping the text closes the window but keeps the cached fields, so a later create
			// with the same context reuses this dialog.
			titleview.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.setContentView(layout);
		}
		mContext=context;
		return dialog;
	}

	public Dialog setMessage(String message){
		titleview.setText(message);
		return dialog;
	}

	/**
	 * Clears dialog, views and context, so the next create builds a new dialog.
	 */
	public void dismiss(){
		if(dialog!=null){
			dialog.dismiss();
			mContext=null;
			dialog=null;
			inflater=null;
			titleview=null;
			layout=null;
		}
	}
}
