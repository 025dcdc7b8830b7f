// Stand-in: evaluation.EvaluationConfig is the configuration a merged SDK's expression evaluator is built with (SharedStateHolder kind 4 keeps it); only its type is used
package evaluation

interface EvaluationConfig
