// PROBE-STUB: a fake placeholder so the Kotlin phase passes; to be replaced by the real class
package com.applovin.impl
class iv_2(vararg val a: Any?) : android.view.View.OnClickListener, Runnable, androidx.lifecycle.Observer<Any?>, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener, io.reactivex.rxjava3.functions.Consumer<Any>, com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
  override fun onClick(v: android.view.View?) {}
  override fun run() {}
  override fun onChanged(value: Any?) {}
  override fun onRefresh() {}
  override fun onNavigationItemSelected(item: android.view.MenuItem): Boolean = false
  override fun accept(t: Any) {}
  override fun onNativeAdLoaded(ad: com.google.android.gms.ads.nativead.NativeAd) {}
}
