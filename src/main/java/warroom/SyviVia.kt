package warroom

import app.dalverio.TeamMember
import app.dalverio.TeamMemberId
import app.dalverio.TeamMembers

typealias SyviVia = TeamMember

typealias WarRoomEmployee = TeamMemberId

// The roster members in TeamMembers' declaration order.
val firstSyviVia: SyviVia get() = TeamMembers.ceo
val secondSyviVia: SyviVia get() = TeamMembers.indiaProductLead
val thirdSyviVia: SyviVia get() = TeamMembers.internationalProductLead
val fourthSyviVia: SyviVia get() = TeamMembers.chiefOfStaff
val fifthSyviVia: SyviVia get() = TeamMembers.governmentRelationsOfficer
val sixthSyviVia: SyviVia get() = TeamMembers.operationsHead
