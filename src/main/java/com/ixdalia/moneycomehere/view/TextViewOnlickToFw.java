/*
 * Clickable text span that draws its text in the text_press color. When tapped, it opens
 * StrategyActivity with the registration agreement title and page address passed as extras.
 */
package com.ixdalia.moneycomehere.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.ui.strategy.StrategyActivity;

public class TextViewOnlickToFw extends ClickableSpan{
	String string;
	Context context;
	
	public TextViewOnlickToFw(String s,Context contexts) {
		string=s;
		context=contexts;
	}
	 @Override
	 public void updateDrawState(TextPaint ds) {
		 // Only the color is set; super is not called, so the span does not get the default link
		 // underline.
		 ds.setColor(context.getResources().getColor(R.color.text_press));
	 }

	@TargetApi(16)
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(context, StrategyActivity.class);
		// The extra keys are plain strings, and the receiving activity must read them with exactly
		// this spelling.
		intent.putExtra("CommonTreatyActivity.ACTIVITY_TITLE_INFO", context.getResources().getString(R.string.register_read_title));
		intent.putExtra("CommonTreatyActivity.WEBVIEW_LOAD_URL", "http://www.lending-portal.example/app/agreement_registr.html");
		context.startActivity(intent);
	}



}
