// Stand-in: A3.a_2 is an unidentified library type kept in a view tag; callers only cast to it and pass it on
package A3

typealias a_2 = Any
