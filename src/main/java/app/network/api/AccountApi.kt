/*
 * Declares Retrofit POST calls for account operations: settings, language, token revalidation,
 * token update, subscription and token storage. Each method sends its typed post object as the
 * request body to a URL the caller supplies, and returns an unexecuted Call of the matching
 * response type, which the caller must execute or enqueue.
 */
package app.network.api

import com.taltanix.bw.root.data.models.message.LanguageUpdatePost
import com.taltanix.bw.root.data.models.message.LanguageUpdateResponse
import com.taltanix.bw.root.data.models.message.SettingsUpdatePost
import com.taltanix.bw.root.data.models.message.SettingsUpdateResponse
import com.taltanix.bw.root.data.models.message.SubscriptionPost
import com.taltanix.bw.root.data.models.message.SubscriptionResponse
import com.taltanix.bw.root.data.models.message.TokenRevalidatePost
import com.taltanix.bw.root.data.models.message.TokenRevalidateResponse
import com.taltanix.bw.root.data.models.message.TokenStorePost
import com.taltanix.bw.root.data.models.message.TokenStoreResponse
import com.taltanix.bw.root.data.models.message.TokenUpdatePost
import com.taltanix.bw.root.data.models.message.TokenUpdateResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AccountApi {
    @POST
    fun updateSettings(@Url url: String, @Body post: SettingsUpdatePost): Call<SettingsUpdateResponse>

    @POST
    fun updateLanguage(@Url url: String, @Body post: LanguageUpdatePost): Call<LanguageUpdateResponse>

    @POST
    fun revalidateToken(@Url url: String, @Body post: TokenRevalidatePost): Call<TokenRevalidateResponse>

    @POST
    fun updateToken(@Url url: String, @Body post: TokenUpdatePost): Call<TokenUpdateResponse>

    @POST
    fun updateSubscription(@Url url: String, @Body post: SubscriptionPost): Call<SubscriptionResponse>

    @POST
    fun storeToken(@Url url: String, @Body post: TokenStorePost): Call<TokenStoreResponse>
}
