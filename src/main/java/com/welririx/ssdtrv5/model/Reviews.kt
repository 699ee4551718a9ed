/*
 * Immutable data class holding one review's ids, rating, text, timestamp and vote tallies.
 */
package com.welririx.ssdtrv5.model

data class Reviews(val timestamp : Long,val parentId : Long,val userId : Long, val rating : Int, val review : String, val upVotes : Int, val downVotes : Int)
