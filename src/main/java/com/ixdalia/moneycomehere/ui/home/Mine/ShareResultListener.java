/*
 * Reports the outcome of a share started from the Mine screen with a toast for success, failure or
 * cancel.
 */
package com.ixdalia.moneycomehere.ui.home.Mine;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {
  final MineFragment fragment;

  ShareResultListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(SHARE_MEDIA share_media) {
    // SMS gets no success toast; failure and cancel still show a toast for every platform.
    if (share_media != SHARE_MEDIA.SMS) {
      ToastUtils.showToast(fragment.getActivity(),
              fragment.getString(R.string.share_success), true);
    }
  }

  @Override
  public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    throwable.getStackTrace();
    // The failure toast is the same whatever the error.
    ToastUtils.showToast(fragment.getActivity(),
            fragment.getString(R.string.share_fail), true);
  }

  @Override
  public void onCancel(SHARE_MEDIA share_media) {
    ToastUtils.showToast(fragment.getActivity(),
            fragment.getString(R.string.share_cancel), true);
  }
}
