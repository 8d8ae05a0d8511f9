/*
 * Entity for an OPTION row: a nullable key, the id of the question it belongs to, and the answer
 * flag.
 */
package greendao;

public class Option {

    Long id;
    long questionId;
    // 1 marks the correct option.
    int answer;

    public Option(Long id, long questionId, int answer) {
        this.id = id;
        this.questionId = questionId;
        this.answer = answer;
    }

    public Long getId() {
        return id;
    }

    public int getAnswer() {
        return answer;
    }
}
