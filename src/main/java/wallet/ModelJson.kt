/*
 * Forwards to app.wallet.parseSection so wallet code calls it unqualified.
 */
package wallet

import app.wallet.Section

fun parseSection(json: String?): Section? = app.wallet.parseSection(json)
