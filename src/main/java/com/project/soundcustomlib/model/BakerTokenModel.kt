/*
 * Holds token response fields (lifetime, token, type, scope, jti), all defaulting to zero or
 * empty.
 */
package com.project.soundcustomlib.model

//{"expires_in":3600,"access_token":"<access_token>","token_type":"bearer","scope":"app","jti":"<jti>"}
class BakerTokenModel{
    var expires_in = 0
    var access_token: String = ""
    var token_type = ""
    var scope = ""
    var jti = ""

}
