/*
 * Orders additional questions so that, in an ascending sort, FILE questions come after all other
 * types.
 */
package app.extradetails;

import app.model.QuestionType;

import kotlin.comparisons.ComparisonsKt;

import com.calvitra.android.domain.model.VisaRequirement;

import java.util.Comparator;

/**
 * Compares additional questions by whether they are file questions.
 */
public final class FileQuestionFirstComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        QuestionType questionType = ((VisaRequirement.AdditionalQuestion) first).getQuestionType();
        QuestionType fileType = QuestionType.FILE;
        // compareValues orders false before true, so a FILE question against a non-FILE one
        // returns 1 and two FILE questions return 0.
        return ComparisonsKt.compareValues(questionType == fileType, ((VisaRequirement.AdditionalQuestion) second).getQuestionType() == fileType);
    }
}
