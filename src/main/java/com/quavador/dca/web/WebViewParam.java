/*
 * Serializable, unchangeable set of page settings, built through its nested Builder and passed to
 * the fragments under the "webViewParam" argument key. The Builder's setters return the builder
 * for chaining, and build copies every field into a new instance.
 */
package com.quavador.dca.web;

import java.io.Serializable;

public class WebViewParam implements Serializable {
	private String productId;
	private String deviceId;
	private WebType webType;
	private String productVersion;
	private boolean isHideTitle;
	private String aliasKey;

	/**
	 * Any field the builder never set stays null, except hideTitle, which defaults to false.
	 */
	private WebViewParam(Builder builder) {
		this.productId = builder.productId;
		this.deviceId = builder.deviceId;
		this.webType = builder.webType;
		this.productVersion = builder.productVersion;
		this.aliasKey = builder.aliasKey;
		this.isHideTitle = builder.hideTitle;
	}

	public boolean isHideTitle() {
		return isHideTitle;
	}

	public String getProductId() {
		return productId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * Null when the builder got no type; the fragments pass it straight to loadPage, which then
	 * loads an empty URL.
	 */
	public WebType getWebType() {
		return webType;
	}

	public String getProductVersion() {
		return productVersion;
	}

	public String getAliasKey() {
		return aliasKey;
	}

	@Override
	public String toString() {
		// Leaves out aliasKey and isHideTitle.
		return "WebViewParam{" +
				", productId='" + productId + '\'' +
				", deviceId='" + deviceId + '\'' +
				", webType=" + webType +
				", productVersion=" + productVersion +
				'}';
	}

	public static class Builder {
		private String productId;
		private String deviceId;
		private WebType webType;
		private String productVersion;
		private String aliasKey;
		private boolean hideTitle = false;

		public Builder productId(String productId) {
			this.productId = productId;
			return this;
		}

		public Builder aliasKey(String aliasKey) {
			this.aliasKey = aliasKey;
			return this;
		}

		public Builder productVersion(String productVersion) {
			this.productVersion = productVersion;
			return this;
		}

		public Builder deviceId(String deviceId) {
			this.deviceId = deviceId;
			return this;
		}

		public Builder webType(WebType webType) {
			this.webType = webType;
			return this;
		}

		public Builder hideTitle(boolean hideTitle) {
			this.hideTitle = hideTitle;
			return this;
		}

		/**
		 * Each call creates a separate instance, so one builder can produce several params.
		 */
		public WebViewParam build() {
			return new WebViewParam(this);
		}


	}

}
