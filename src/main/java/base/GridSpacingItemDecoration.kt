/*
 * Gives base code app.config.GridSpacingDecoration under the name GridSpacingItemDecoration.
 */
package base

typealias GridSpacingItemDecoration = app.config.GridSpacingDecoration
