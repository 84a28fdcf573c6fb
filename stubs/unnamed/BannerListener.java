/*
 * Stand-in for an ad service's banner listener: BannerView calls onAdLoaded once the placeholder
 * banner is shown.
 */
package unnamed;

public class BannerListener {

    public void onAdLoaded() {
    }
}
