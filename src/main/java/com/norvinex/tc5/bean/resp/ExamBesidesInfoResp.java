/*
 * Carries only the shared material text, in the title field.
 */
package com.norvinex.tc5.bean.resp;

/**
 * 共享题的材料
 */
public class ExamBesidesInfoResp {
    public String title;
}
