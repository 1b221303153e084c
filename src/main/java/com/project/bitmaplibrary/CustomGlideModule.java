/*
 * Configures Glide for the app: manifest module scanning is switched off, the disk cache lives in
 * the app's internal cache, and network image fetches for GlideUrl models go through OkHttp. Glide
 * calls applyOptions and registerComponents itself while it initialises.
 */
package com.project.bitmaplibrary;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

public class CustomGlideModule extends AppGlideModule {

    /**
     * Returning false tells Glide not to look for GlideModule entries in the manifest, so only the
     * settings in this class take effect.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // InternalCacheDiskCacheFactory puts Glide's disk cache in the app's internal cache
        // directory.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context));
    }

    /**
     * The replace call swaps Glide's default loader for GlideUrl into InputStream, so each URL
     * load runs on the client built by configOkHttpClient.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        //用OkHttp做网路请求框架。
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(network.OkHttpConfig.configOkHttpClient()));
    }
}
