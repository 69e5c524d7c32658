package com.zenrevo.videoandtvcast.smartcast.views.telrivik.elonen

import com.zenrevo.videoandtvcast.smartcast.utils.Constant
import java.io.File

/**
 * The default port applies only when the argument is omitted; passing null explicitly throws at
 * construction because of the !!.
 */
class WebServer(var path: String?, var mimeType: String, var port: Int? = Constant.DEFAULT_SERVER_PORT) :
    SimpleWebServer(null, port!!, null, true) {

    // Serves the configured file for every request, or a 404 when no file is set
    override fun serve(uri: String, method: Method, header: Map<String, String>, parms: Map<String, String>, files: Map<String, String>): Response {
        return if (path != null) {
            // path is a mutable property, so it is not smart-cast after the null check and needs
            // !!.
            serveFile(File(path!!), mimeType, header)
        } else {
            Response(Response.Status.NOT_FOUND, "text/plain", "Error 404, file not found.")
        }
    }
}
