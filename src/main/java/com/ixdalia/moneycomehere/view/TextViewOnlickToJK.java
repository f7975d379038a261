package com.ixdalia.moneycomehere.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.ui.strategy.StrategyActivity;

/**
 * Clickable text span drawn in the register_protocol color. When tapped, it opens StrategyActivity
 * with the transaction agreement title and page address passed as extras.
 */
public class TextViewOnlickToJK extends ClickableSpan{
	String string;
	Context context;
	
	public TextViewOnlickToJK(String string,Context context){
		
		this.string=string;
		this.context=context;
	}
	 @Override  
	 public void updateDrawState(TextPaint ds) {
		 // Only the color is set; super is not called, so the span does not get the default link
		 // underline.
		 ds.setColor(context.getResources().getColor(R.color.register_protocol));
	 }
	
	@Override
	public void onClick(View widget) {
		Intent intent = new Intent(context, StrategyActivity.class);
		// The extra keys match the ones TextViewOnlickToFw sends, so the same activity reads
		// either agreement the same way.
		intent.putExtra("CommonTreatyActivity.ACTIVITY_TITLE_INFO", context.getResources().getString(R.string.register_read_net_title));
		intent.putExtra("CommonTreatyActivity.WEBVIEW_LOAD_URL", "http://www.lending-portal.example/app/agreement_transaction.html");
		context.startActivity(intent);
	}

}
