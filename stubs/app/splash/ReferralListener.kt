// Join: app.splash.ReferralListener is io.branch.referral.Branch.BranchReferralInitListener
package app.splash

typealias ReferralListener = io.branch.referral.Branch.BranchReferralInitListener
