// Stand-in for otpedittext2's completion callback: told the code once all digits are typed.
package com.broooapps.otpedittext2;

public interface OnCompleteListener {
    void onComplete(String value);
}
