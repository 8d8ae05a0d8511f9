/*
 * Bundles the consent source and the child-directed flag that an ad request reads; both are fixed
 * once the constructor sets them.
 */
package ads.admob;

import consent.ConsentHost;

public class AdConfig {

    public final boolean childDirected;
    public final ConsentHost requestConfig;

    public AdConfig(ConsentHost requestConfig, boolean childDirected) {
        this.requestConfig = requestConfig;
        this.childDirected = childDirected;
    }

}
