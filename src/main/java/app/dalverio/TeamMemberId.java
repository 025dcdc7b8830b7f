/*
 * Six identifiers, each given to exactly one member built in TeamMembers.
 */
package app.dalverio;

public enum TeamMemberId {
    Mohak,

    Maahin,

    Soutik,

    Manan,

    Rahul,

    Diptankar;
}
