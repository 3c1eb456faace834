<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html:html>
<head><title><bean:message key="title.logon"/></title></head>
<body>
<h1><bean:message key="title.logon"/></h1>
<html:errors/>
<html:form action="/logon" focus="memEmail">
<bean:message key="label.email"/>: <html:text property="memEmail" size="40"/>
<html:submit><bean:message key="button.logon"/></html:submit>
</html:form>
</body>
</html:html>
