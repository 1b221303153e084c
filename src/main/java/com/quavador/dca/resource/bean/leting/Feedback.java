package com.quavador.dca.resource.bean.leting;

/**
 * Feedback on a video, sent as the request body.
 */
public class Feedback {
}
