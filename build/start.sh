#!/bin/bash
# Builds, then runs quiz.ui.AppConsole under Robolectric on this script's stdin/stdout.
# Maven's own output goes to stderr.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/test.classpath)" quiz.ui.AppConsole "$@"
