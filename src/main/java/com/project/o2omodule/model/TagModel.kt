/*
 * Immutable pair of a tag's text and its colour, both kept as strings.
 */
package com.project.o2omodule.model

class TagModel(val tag:String, val color:String){
}
