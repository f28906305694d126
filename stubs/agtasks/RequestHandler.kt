// Stand-in for AppGallery Connect remote config's internal request handler (agconnect, not served here); used only by library-copied kinds of MultiTypeHolder.
package agtasks

import com.huawei.agconnect.common.api.BaseRequest

interface RequestHandler {
    fun handle(request: BaseRequest)
}
