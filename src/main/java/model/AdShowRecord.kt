/*
 * AdShowRecord is ad.report.AdEvent under a name in the model package.
 */
package model

typealias AdShowRecord = ad.report.AdEvent
