/*
 * Builds a fixed roster of six team members once, when the class is first used. Each member is
 * exposed as a static field, and all six also appear in an ordered list, alongside a background
 * image URL. The static block runs top to bottom. For each member it touches that member's pose
 * table, then constructs the TeamMember from a picture URL, several display strings and a
 * TeamMemberId.
 */
package app.dalverio;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public abstract class TeamMembers {
    /**
     * These finals are assigned only in the static block below. Once TeamMembers has initialized,
     * each holds a constructed member.
     */
    public static final TeamMember ceo;
    public static final TeamMember indiaProductLead;
    public static final TeamMember internationalProductLead;
    public static final TeamMember chiefOfStaff;
    public static final TeamMember governmentRelationsOfficer;
    public static final TeamMember operationsHead;
    /**
     * Read-only Kotlin list holding the same six instances as the single-member fields, so
     * identity comparisons against those fields hold.
     */
    public static final List members;
    public static final String backgroundUrl;

    static {
        // Each pose map is read so that its class is initialized before the member is built.
        Map ceoPoses = CeoPoses.poses;
        // Each of the six TeamMemberId constants is used exactly once in this block, so an id
        // picks out a single member.
        TeamMemberId ceoId = TeamMemberId.Mohak;
        ceo = new TeamMember("https://imagedelivery.net/ACCOUNT_HASH/anxiety_mode/team/alex.png/f=auto,w=200",
                "Alex", "Alex Morgan", "CEO of Acme", "escalations+alex@acme.example", ceoId);
        Map indiaProductLeadPoses = IndiaProductLeadPoses.poses;
        TeamMemberId indiaProductLeadId = TeamMemberId.Maahin;
        indiaProductLead = new TeamMember("https://imagedelivery.net/ACCOUNT_HASH/anxiety_mode/team/blake.png/f=auto,w=200",
                "Blake", "Blake Carter", "Product Lead of India", "escalations+blake@acme.example", indiaProductLeadId);
        Map internationalProductLeadPoses = InternationalProductLeadPoses.poses;
        TeamMemberId internationalProductLeadId = TeamMemberId.Rahul;
        internationalProductLead = new TeamMember("https://imagedelivery.net/ACCOUNT_HASH/anxiety_mode/team/reed.png/f=auto,w=200", "Casey",
                "Casey Reed", "International Product Lead", "escalations+casey@acme.example", internationalProductLeadId);
        Map chiefOfStaffPoses = ChiefOfStaffPoses.poses;
        TeamMemberId chiefOfStaffId = TeamMemberId.Soutik;
        chiefOfStaff = new TeamMember("https://imagedelivery.net/ACCOUNT_HASH/anxiety_mode/team/drew.png/f=auto,w=200",
                "Drew", "Drew Ellis", "Chief of Staff at Acme", "escalations+drew@acme.example", chiefOfStaffId);
        Map governmentRelationsPoses = GovernmentRelationsPoses.poses;
        TeamMemberId governmentRelationsId = TeamMemberId.Manan;
        governmentRelationsOfficer = new TeamMember("https://imagedelivery.net/ACCOUNT_HASH/anxiety_mode/team/evan.png/f=auto,w=200",
                "Evan", "Evan Hale", "Government Relations Officer ", "escalations+evan@acme.example", governmentRelationsId);
        Map operationsHeadPoses = OperationsHeadPoses.poses;
        TeamMemberId operationsHeadId = TeamMemberId.Diptankar;
        operationsHead = new TeamMember("https://imagedelivery.net/ACCOUNT_HASH/anxiety_mode/team/finn.png/f=auto,w=200",
                "Finn", "Finn Walsh", "Head of Operations", "escalations+finn@acme.example", operationsHeadId);
        // The list is not in field order: index 0 is internationalProductLead and index 5 is ceo.
        // Anything that walks members sees them in this sequence.
        members = CollectionsKt.listOf(internationalProductLead, indiaProductLead, operationsHead, chiefOfStaff,
                governmentRelationsOfficer, ceo);
        // One image URL shared by all members, kept apart from the per-direction pose tables.
        backgroundUrl = "https://imagedelivery.net/ACCOUNT_HASH/anxiety_mode/pose/bg.png/f=auto,w=800";
    }
}
