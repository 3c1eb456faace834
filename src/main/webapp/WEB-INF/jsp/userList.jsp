<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="title.userList"/></title></head>
<body>
<h1><bean:message key="title.userList"/></h1>
<p><html:link action="/logoff"><bean:message key="link.logoff"/></html:link></p>
<html:errors/>
<html:form action="/userUpdate">
<table border="1">
<tr>
<th><bean:message key="label.email"/></th>
<th><bean:message key="label.name"/></th>
<th><bean:message key="label.age"/></th>
<th><bean:message key="label.sex"/></th>
<th><bean:message key="label.station"/></th>
<th><bean:message key="label.black"/></th>
</tr>
<logic:iterate id="member" name="userListForm" property="list" indexId="i" type="sample.gourmem.dao.TbMember">
<tr>
<td><bean:write name="member" property="memEmail"/></td>
<td><bean:write name="member" property="memName"/></td>
<td><bean:write name="member" property="memAge"/></td>
<td><bean:write name="member" property="sex"/></td>
<td><logic:iterate id="station" name="stationList" scope="application"><logic:equal name="station" property="stationId" value="<%= String.valueOf(member.getStationId()) %>"><bean:write name="station" property="stationName"/></logic:equal></logic:iterate></td>
<td><html:checkbox property='<%= "list[" + i + "].blackFlg" %>' value="1"/></td>
</tr>
</logic:iterate>
</table>
<html:submit><bean:message key="button.save"/></html:submit>
</html:form>
</body>
</html:html>
