/*
 * Empty interface with no members, usable only as a marker type.
 */
package com.project.baselibrary.base

interface IBaseServerApi {
}
