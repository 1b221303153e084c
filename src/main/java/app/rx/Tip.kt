/*
 * Holds one immutable tip string, with no other state or behavior.
 */
package app.rx

class Tip(val tip: String) {
}
