/*
 * Turns a choice on the share board into an action. The custom button copies the share text to the
 * clipboard, while each platform gets a ShareAction with the same target link and the fragment's
 * shareListener for the result. The platform branches differ only in text, title and image.
 */
package com.ixdalia.moneycomehere.ui.home.Mine;

import android.content.ClipboardManager;
import android.content.Context;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

class ShareBoardClickListener implements ShareBoardlistener {
  final MineFragment fragment;

  ShareBoardClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
    // The custom button is matched by its display word and is checked first, so it wins whatever
    // media comes with it; it starts no ShareAction and so reports nothing to shareListener.
    if (snsPlatform.mShowWord.equals("umeng_sharebutton_custom")) {
      ToastUtils.showToast(fragment.getActivity(),
              fragment.getString(R.string.umeng_sharebutton_custom_ok), true);

      ClipboardManager cmb = (ClipboardManager)
              fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
      cmb.setText(fragment.getString(R.string.content_description));

    } else if (share_media == SHARE_MEDIA.SINA) {
      // Sina gets its own text and image, with an empty title.
      new ShareAction(fragment.getActivity())
              .withText(fragment.getString(R.string.content_description_sina))
              .setPlatform(share_media)
              .setCallback(fragment.shareListener)
              .withTitle("")
              .withTargetUrl(fragment.getString(R.string.content_description_address))
              .withMedia(new UMImage(fragment.getActivity(), R.mipmap.icon_share_sina))
              .share();
    } else if (share_media == SHARE_MEDIA.SMS) {
      // SMS sends text and link only, with no image and an empty title.
      new ShareAction(fragment.getActivity())
              .withText(fragment.getString(R.string.content_description))
              .setPlatform(share_media)
              .setCallback(fragment.shareListener)
              .withTitle("")
              .withTargetUrl(fragment.getString(R.string.content_description_address))
              .share();
    } else {
      // Every other platform gets the shared title and the common image.
      new ShareAction(fragment.getActivity())
              .withText(fragment.getString(R.string.content_description))
              .setPlatform(share_media)
              .setCallback(fragment.shareListener)
              .withTitle(fragment.getString(R.string.content_description_top))
              .withTargetUrl(fragment.getString(R.string.content_description_address))
              .withMedia(new UMImage(fragment.getActivity(), R.mipmap.icon_shared_new))
              .share();

    }
  }
}
