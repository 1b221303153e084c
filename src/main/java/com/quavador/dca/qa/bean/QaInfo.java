package com.quavador.dca.qa.bean;

/**
 * A question and its answer, as the Q&A service sends and takes it.
 */
public class QaInfo {
}
