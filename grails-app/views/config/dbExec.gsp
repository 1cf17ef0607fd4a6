<html>
<head>
<title>Execute SQL</title>
</head>
<body>
<g:form action="dbExec">
<textarea name="statement" rows="4" cols="80">${statement?.encodeAsHTML()}</textarea>
<br/><input type="submit" value="Execute"/>
</g:form>
<g:if test="${message}"><p>${message.encodeAsHTML()}</p></g:if>
<g:if test="${rows != null}">
<table border="1">
<g:if test="${rows}"><tr><g:each in="${rows[0].keySet()}" var="column"><th>${column.encodeAsHTML()}</th></g:each></tr></g:if>
<g:each in="${rows}" var="row"><tr><g:each in="${row.values()}" var="value"><td>${value?.toString()?.encodeAsHTML()}</td></g:each></tr></g:each>
</table>
<p>${rows.size()} row(s).</p>
</g:if>
</body>
</html>
