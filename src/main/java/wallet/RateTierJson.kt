/*
 * Forwards to app.wallet.parseTierList, returning its result, or null, unchanged.
 */
package wallet

import app.wallet.RateTierList

fun parseTierList(json: String?): RateTierList? = app.wallet.parseTierList(json)
