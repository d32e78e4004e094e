// Stand-in for com.danikula.videocache.HttpProxyCacheServer (the video cache proxy, not served by
// any registry). Its caller, ProviderBannerMedia through Global.getProxy(context), calls only
// getProxyUrl. This stand-in runs no proxy and caches nothing, so the player is given the
// original address.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    /** The address the player should open: with nothing cached, the original one. */
    public String getProxyUrl(String url) {
        return url;
    }
}
