package f5

/** Stands in for DataBaker's synthesizer error (obfuscated name; see g6.b_2): a code and its message. */
class b_2(val code: String, val message: String?)
