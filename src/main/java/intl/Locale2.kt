/*
 * Wraps a platform locale and exposes its language, region, script and language tag. equals and
 * hashCode both go through toLanguageTag, so two separately built instances with the same tag
 * compare equal and hash alike. current builds a new wrapper on each read from the first entry the
 * delegate reports.
 */
package intl

class Locale2 internal constructor(internal val platformLocale: PlatformLocale) {
	constructor(languageTag: String) : this(platformLocaleDelegate.parseLanguageTag(languageTag))

	override fun equals(other: Any?): Boolean {
		if (other == null)
			return false
		if (other !is Locale2)
			return false
		if (this === other)
			return true
		return this.toLanguageTag() == other.toLanguageTag()
	}

	fun getLanguage(): String {
		return platformLocale.language
	}

	fun getRegion(): String {
		return platformLocale.region
	}

	fun getScript(): String {
		return platformLocale.script
	}

	override fun hashCode(): Int {
		return this.toLanguageTag().hashCode()
	}

	fun toLanguageTag(): String {
		return platformLocale.toLanguageTag()
	}

	override fun toString(): String {
		return this.toLanguageTag()
	}

	companion object {
		val current: Locale2
			get() = Locale2(platformLocaleDelegate.getCurrent()[0] as PlatformLocale)
	}
}
