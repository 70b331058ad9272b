package com.selrenix.zssuper.protocol.model.icallback;

import com.selrenix.zssuper.protocol.request.ZSReportRoleInfo;

/**
 * Receives the role details to report.
 */
public interface IZSSubmit {
    void onSubmit(ZSReportRoleInfo pZsReportRoleInfo);
}
