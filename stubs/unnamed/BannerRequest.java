/*
 * Stand-in for an ad service's ad request: it carries nothing, as no ad network is reached.
 */
package unnamed;

public final class BannerRequest {

    private BannerRequest() {
    }

    public static final class Builder {

        public BannerRequest build() {
            return new BannerRequest();
        }
    }
}
