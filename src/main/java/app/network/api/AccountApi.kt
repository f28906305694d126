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
import retrofit2.Call as d_2
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2
import retrofit2.http.Url as y_2

/**
 * Every call takes a caller-supplied url plus one request object, and returns a wrapped response
 * of the matching type.
 */
interface AccountApi {
    @o_2
    fun updateSettings(@y_2 url: String, @a_2 post: SettingsUpdatePost): d_2<SettingsUpdateResponse>

    @o_2
    fun updateLanguage(@y_2 url: String, @a_2 post: LanguageUpdatePost): d_2<LanguageUpdateResponse>

    @o_2
    fun revalidateToken(@y_2 url: String, @a_2 post: TokenRevalidatePost): d_2<TokenRevalidateResponse>

    /**
     * The three token calls each have their own post and response types, so their payloads cannot
     * be swapped.
     */
    @o_2
    fun updateToken(@y_2 url: String, @a_2 post: TokenUpdatePost): d_2<TokenUpdateResponse>

    @o_2
    fun updateSubscription(@y_2 url: String, @a_2 post: SubscriptionPost): d_2<SubscriptionResponse>

    @o_2
    fun storeToken(@y_2 url: String, @a_2 post: TokenStorePost): d_2<TokenStoreResponse>
}
