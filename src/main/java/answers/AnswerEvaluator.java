package answers;

/**
 * Maps MainActivity.answerState to the result AnswerCheckTask counts: 1 (correct) gives 0,
 * 2 (wrong) gives 1 and 3 (time-out) gives 2; any other state gives -1.
 */
public final class AnswerEvaluator {

    /**
     * Any state outside 1 to 3, including 0, falls through to -1.
     */
    public static int evaluate(int answerState) {
        switch (answerState) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return -1;
        }
    }
}
