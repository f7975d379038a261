package com.ixdalia.moneycomehere.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixdalia.moneycomehere.R;

/**
 * 选择提示对话框
 */
public class CustomTipDialog extends Dialog{

	/**
	 * One dialog is shared across calls; it is rebuilt when the context changes or once it is
	 * dismissed.
	 */
	private static CustomTipDialog customTipDialog;
	private static Context previousContext;

	private CustomTipDialog(Context context) {
		super(context);
	}

	private CustomTipDialog(Context context, int theme) {
		super(context, theme);
	}

	public static CustomTipDialog getInstance(Context context,int style){
		// A different context, or the first call, creates a new dialog; the same context returns
		// the earlier one.
		if(customTipDialog==null||isInvalideContext(context)){
			customTipDialog=new CustomTipDialog(context, style);
			previousContext=context;
		}
		return customTipDialog;
	}

	public static boolean isInvalideContext(Context context){
		// Compares with equals, so a null previous context always counts as invalid.
		if(previousContext==null||!previousContext.equals(context)){
			return true;
		}
		return false;
	}

	public static CustomTipDialog getCustomTipDialog() {
		return customTipDialog;
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// A dismissed dialog is no longer shared, so it does not keep its screen alive.
		if(customTipDialog==this){
			customTipDialog=null;
			previousContext=null;
		}
	}

	public static class Builder {
		private Context context;
		private String title;
		private String message;
		private String positiveButtonText;
		private String negativeButtonText;
		/**
		 * Package-visible so the anonymous click listeners in create can reach them.
		 */
		OnClickListener positiveButtonClickListener, negativeButtonClickListener;
		private Button positive;
		CustomTipDialog dialog;

		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * Set the Dialog message from String
		 * 
		 * @param message
		 * @return
		 */
		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		/**
		 * Set the Dialog message from resource
		 * 
		 * @param message
		 * @return
		 */
		public Builder setMessage(int message) {
			// The cast assumes the resource text has no styling spans; getText returns a
			// CharSequence.
			this.message = (String) context.getText(message);
			return this;
		}

		/**
		 * Set the Dialog title from resource
		 * 
		 * @param title
		 * @return
		 */
		public Builder setTitle(int title) {
			this.title = (String) context.getText(title);
			return this;
		}

		/**
		 * Set the Dialog title from String
		 * 
		 * @param title
		 * @return
		 */

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setPositiveButton(int positiveButtonText,
				OnClickListener listener) {
			this.positiveButtonText = (String) context
					.getText(positiveButtonText);
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setPositiveButton(String positiveButtonText,
				OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(int negativeButtonText,
				OnClickListener listener) {
			this.negativeButtonText = (String) context
					.getText(negativeButtonText);
			this.negativeButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String negativeButtonText,
				OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}

		/**
		 * Only valid after create, since positive is assigned there; before that it is null.
		 */
		public void setPositiveText(String text, View.OnClickListener listener) {
			this.positive.setText(text);
			this.positive.setOnClickListener(listener);
		}

		/**
		 * Create the custom dialog
		 */
		public CustomTipDialog create(int defaultTitleId) {
			// The defaultTitleId argument is used only as a string resource for a missing title; the dialog
			// theme is always R.style.dialog.
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			dialog = CustomTipDialog.getInstance(context,R.style.dialog);
			View layout = inflater.inflate(R.layout.layout_tip_dialog,
					null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			// set the dialog title
			if(title!=null){
				((TextView)layout.findViewById(R.id.common_tip_dialog_title)).setText(title);
			}else{
				((TextView)layout.findViewById(R.id.common_tip_dialog_title)).setText(context.getString(defaultTitleId));
			}
			// set the confirm button
			positive = ((Button)layout.findViewById(R.id.common_tip_dialog_positive_button));
			// A null button text hides the button, so a listener alone is not enough to show it.
			if (positiveButtonText != null) {
				positive.setText(positiveButtonText);
				if (positiveButtonClickListener != null) {
					positive
							.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									positiveButtonClickListener.onClick(
											dialog,
											DialogInterface.BUTTON_POSITIVE);
								}
							});
				}
			} else {
				// if no confirm button just set the visibility to GONE
				positive.setVisibility(View.GONE);
			}
			// set the cancel button
			Button negative = ((Button)layout.findViewById(R.id.common_tip_dialog_cancle_button));
			// Without its own listener the cancel button falls back to dismissing the dialog.
			if (negativeButtonText != null) {
				negative
						.setText(negativeButtonText);
				if (negativeButtonClickListener != null) {
					negative
							.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									negativeButtonClickListener.onClick(dialog,DialogInterface.BUTTON_NEGATIVE);
								}
							});
				} else {
					negative
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
				}
			} else {
				// if no cancel button just set the visibility to GONE
				negative
						.setVisibility(View.GONE);
			}
			// set the content message 
			if (message != null) {
				((TextView)layout.findViewById(R.id.common_tip_dialog_message_1)).setText(message);
			} else {
				// A missing message hides its view so no empty gap is left.
				layout.findViewById(R.id.common_tip_dialog_message_1).setVisibility(View.GONE);
			}
			// setContentView replaces the earlier addContentView content, so a reused dialog shows
			// only this layout.
			dialog.setContentView(layout);
			return dialog;
		}
	}
}
