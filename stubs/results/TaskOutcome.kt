// Stand-in: results.TaskOutcome is the result type a merged SDK's success continuation accepts (CallbackDispatcher.then only checks the type)
package results

class TaskOutcome
