// Join: app.startup.ReferralResult is io.branch.referral.BranchError
package app.startup

typealias ReferralResult = io.branch.referral.BranchError
