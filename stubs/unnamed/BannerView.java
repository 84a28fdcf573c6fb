/*
 * Stand-in for an ad service's banner view: no ad network is reached. loadAd shows a plain
 * placeholder banner of the set size and then tells the listener that it loaded.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class BannerView extends TextView {

    private BannerSize adSize = BannerSize.STANDARD;
    private String adUnitId;
    private BannerListener adListener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(BannerListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(BannerRequest request) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFF59D);
        setTextColor(0xFF212121);
        setText("Ad banner (" + adUnitId + ")");
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }
}
