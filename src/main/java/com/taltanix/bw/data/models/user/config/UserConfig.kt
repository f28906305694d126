/*
 * Models a user configuration that Gson builds from JSON and that callers then check and query.
 * convertFromJson hands the string to Gson, and isValid requires both the country and url sections
 * to be present and valid. The password and phone number sections hold default regexes. The regex
 * properties rewrite each trailing "+$" into a bounded repetition, so the regexes also cap the
 * input length.
 */
package com.taltanix.bw.data.models.user.config

import markers.UnifiedTitleMarker
import com.google.gson.Gson

class UserConfig {

    var country: Country? = null
        private set

    val password: Password = Password()

    private val phoneNumber: PhoneNumber = PhoneNumber()

    var url: Url? = null
        private set

    var languages: ArrayList<Language>? = null
        private set

    // Custom Methods
    fun isValid(): Boolean {
        // A missing country or url section yields false instead of throwing.
        return country?.isValid == true && url?.isValid == true
    }

    val passwordRegex: String
        get() = getRegexWithLength(password.androidRegex, password.maxLength)

    val phoneNumberRegex: String
        get() = getRegexWithLength(phoneNumber.androidRegex, phoneNumber.maxLength)

    /*
        Helper
    */
    private fun getRegexWithLength(regex: String, length: Int): String {
        // For example, "^[0-9]+$" with length 10 becomes "^[0-9]{0,10}$", which also accepts an
        // empty string; a regex without "+$" comes back unchanged.
        val substring = "+$"
        val replacement = "{0,$length}$"
        return regex.replace(substring, replacement)
    }

    class Password {
        val minLength: Int = 4

        val maxLength: Int = 20

        val androidRegex: String = "^[a-zA-Z0-9@#\\$%.!&+\\\\-]+$"
    }

    class PhoneNumber {
        val maxLength: Int = 10

        val androidRegex: String = "^[0-9]+$"
    }

    class Url {
        @UnifiedTitleMarker
        var baseAccountUrl: String? = null

        var signUpUrl: String? = null

        var forgetPasswordUrl: String? = null

        var baseGraphQlUrl: String? = null

        var profilePrivacyPolicy: String? = null
            private set

        var profileTermsAndConditions: String? = null
            private set

        val isValid: Boolean
            get() {
                // Only these three URLs are required, and a null or blank one fails;
                // baseAccountUrl and the profile links are not checked.
                return listOf(
                    signUpUrl,
                    forgetPasswordUrl,
                    baseGraphQlUrl
                ).all { it?.isNotBlank() == true }
            }
    }

    class Country {

        var code: String? = null
            private set

        var phoneNumberPrefix: String? = null
            private set

        // Custom Methods
        val isValid: Boolean
            get() {
                return listOf(code, phoneNumberPrefix).all { !it.isNullOrBlank() }
            }
    }

    class Language {
        val name: String = "English"

        val code: String = "en-US"
    }

    companion object {
        fun convertFromJson(json :String?) :UserConfig? {
            // Gson returns null for null or empty input and throws on malformed JSON.
            return Gson().fromJson(json,UserConfig::class.java) as UserConfig?
        }
    }
}
