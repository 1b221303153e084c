package com.quavador.dca.qa.bean;

/**
 * What the Q&A service answers to initQa.
 */
public class QaInitResult {
}
